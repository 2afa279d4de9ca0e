/*
 * Represents a grid column that registers with its group's grid. When marked as detail, it hides
 * itself while any enclosing group is collapsed.
 */
package org.eclipse.nebula.widgets.grid;

import org.eclipse.nebula.widgets.grid.internal.DefaultColumnHeaderRenderer;
import org.eclipse.swt.widgets.Item;

public class GridColumn extends Item {

	private GridColumnGroup columnGroup;
	private int width = 80;
	private boolean detail;
	private DefaultColumnHeaderRenderer headerRenderer = new DefaultColumnHeaderRenderer();

	public GridColumn(GridColumnGroup group, int style) {
		super(group.getGrid(), style);
		// Creation order in the grid's list sets the column's x position and its place in every
		// group's column order.
		group.getGrid().columns.add(this);
		columnGroup = group;
	}

	@Override
	protected void checkSubclass() {
	}

	public GridColumnGroup getColumnGroup() {
		return columnGroup;
	}

	public int getWidth() {
		return width;
	}

	public void setDetail(boolean detail) {
		this.detail = detail;
	}

	/** A detail column shows only while every group above it is expanded. */
	public boolean isVisible() {
		if (detail)
			for (GridColumnGroup group = columnGroup; group != null; group = group.getParentGroup())
				if (!group.getExpanded())
					return false;
		return true;
	}

	public DefaultColumnHeaderRenderer getHeaderRenderer() {
		return headerRenderer;
	}

	public void setHeaderRenderer(DefaultColumnHeaderRenderer headerRenderer) {
		this.headerRenderer = headerRenderer;
	}
}
