/*
 * Hands the wrapped column group visitor to the accept method of each live top-level column group
 * of a grid, so that one group visitor acts across the whole grid.
 */
package org.eclipse.nebula.widgets.grid;

public class GridVisitor extends GridItemVisitor<Grid> {

	private GridItemVisitor<GridColumnGroup> columnGroupVisitor;

	public GridVisitor(GridItemVisitor<GridColumnGroup> columnGroupVisitor) {
		this.columnGroupVisitor = columnGroupVisitor;
	}

	@Override
	protected void visitInternal(Grid grid) {
		if (grid == null || grid.isDisposed())
			return;

		for (GridColumnGroup columnGroup : grid.getColumnGroups()) {
			if (columnGroup == null || columnGroup.isDisposed()) {
				continue;
			}
			columnGroup.accept(columnGroupVisitor);
		}
	}
}
