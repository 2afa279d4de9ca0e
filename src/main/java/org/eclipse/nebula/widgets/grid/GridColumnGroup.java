/*
 * Represents a node in the column group tree, attached to a Grid or another group. It keeps an
 * expanded flag and derives its columns from the grid's column list instead of storing them. Child
 * groups register with their parent on construction, and calls that need the grid or a redraw walk
 * up the parent chain to the Grid.
 */
package org.eclipse.nebula.widgets.grid;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.Widget;

/** A group of columns and nested groups, under a {@link Grid} or another group. */
public class GridColumnGroup extends Item implements IGridColumnGroupParent {

	private IGridColumnGroupParent parent;
	private List<GridColumnGroup> columnGroups = new ArrayList<>();
	private boolean expanded = true;

	public GridColumnGroup(IGridColumnGroupParent parent, int style) {
		// The parent must also be a Widget, as Grid and GridColumnGroup both are.
		super((Widget) parent, style);
		this.parent = parent;
		parent.newColumnGroup(this);
	}

	@Override
	protected void checkSubclass() {
	}

	public GridColumnGroup[] getColumnGroups() {
		return columnGroups.toArray(new GridColumnGroup[0]);
	}

	public int getColumnGroupCount() {
		return columnGroups.size();
	}

	public GridColumnGroup getParentGroup() {
		// Null for a top-level group, which ends the upward walks in isVisible and
		// getColumnsInOrder.
		return parent instanceof GridColumnGroup ? (GridColumnGroup) parent : null;
	}

	public boolean getExpanded() {
		return expanded;
	}

	public void setExpanded(boolean expanded) {
		checkWidget();
		this.expanded = expanded;
		getGrid().redraw();
	}

	public void safeSetExpanded(boolean expanded) {
		setExpanded(expanded);
		// After the grid redraw, this notifies the parent, and the chain of updateColumnSelection
		// calls ends at the Grid, which redraws again.
		getParentWidget().updateColumnSelection();
	}

	public GridColumn getFirstVisibleColumn() {
		for (GridColumn column : getColumnsInOrder())
			if (column.isVisible())
				return column;
		return null;
	}

	public void accept(GridItemVisitor<GridColumnGroup> visitor) {
		visitor.visit(this);
	}

	public Grid getGrid() {
		return parent.getGrid();
	}

	public IGridColumnGroupParent getParentWidget() {
		return parent;
	}

	public void updateColumnSelection() {
		parent.updateColumnSelection();
	}

	public GridColumn[] getColumnsInOrder() {
		List<GridColumn> columns = new ArrayList<>();
		// Keeps each grid column whose group or any ancestor group is this one, in grid order; for
		// the example, Person yields Name, Street, City and Address yields Street, City.
		for (GridColumn column : getGrid().columns)
			for (GridColumnGroup group = column.getColumnGroup(); group != null; group = group.getParentGroup())
				if (group == this)
					columns.add(column);
		return columns.toArray(new GridColumn[0]);
	}

	public int indexOf(GridColumn column) {
		return Arrays.asList(getColumnsInOrder()).indexOf(column);
	}

	public int getGroupHeaderHeight() {
		return getGrid().getGroupHeaderHeight();
	}

	public Point getOrigin(GridColumn column, GridItem row) {
		return getGrid().getOrigin(column, row);
	}

	public void newColumnGroup(GridColumnGroup columnGroup) {
		columnGroups.add(columnGroup);
	}
}
