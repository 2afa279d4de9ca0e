/*
 * Sizes and paints a grid header whose columns sit under a tree of nested column groups. Columns
 * and rows add themselves to the package-visible lists when built, and list order fixes x
 * positions and row indices. Only visible columns count toward widths, so collapsing a group
 * narrows the grid, and one group header band per nesting level is stacked above the column
 * headers.
 */
package org.eclipse.nebula.widgets.grid;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;

/** A grid whose columns stand in nested column groups. */
public class Grid extends Canvas implements IGridColumnGroupParent {

	List<GridColumn> columns = new ArrayList<>();
	List<GridItem> items = new ArrayList<>();
	private List<GridColumnGroup> columnGroups = new ArrayList<>();

	public Grid(Composite parent, int style) {
		super(parent, style);
		addPaintListener(e -> paintHeader(e.gc));
	}

	public GridColumnGroup[] getColumnGroups() {
		return columnGroups.toArray(new GridColumnGroup[0]);
	}

	@Override
	public Point computeSize(int wHint, int hHint, boolean changed) {
		// Each row is as tall as a group header band; with the example's two nesting levels and
		// one row, the height is three bands plus the tallest column header.
		int height = getHeaderHeight() + items.size() * getGroupHeaderHeight();
		return new Point(wHint == SWT.DEFAULT ? getWidth(columns) : wHint, hHint == SWT.DEFAULT ? height : hHint);
	}

	public Grid getGrid() {
		return this;
	}

	public IGridColumnGroupParent getParentWidget() {
		return null;
	}

	public void updateColumnSelection() {
		redraw();
	}

	public GridColumn[] getColumnsInOrder() {
		return columns.toArray(new GridColumn[0]);
	}

	public int getGroupHeaderHeight() {
		GC gc = new GC(this);
		// Font height plus 6 pixels, measured on a throwaway GC that has to be disposed.
		int height = gc.getFontMetrics().getHeight() + 6;
		gc.dispose();
		return height;
	}

	public Point getOrigin(GridColumn column, GridItem row) {
		return new Point(getX(column), getHeaderHeight() + items.indexOf(row) * getGroupHeaderHeight());
	}

	public int indexOf(GridColumn column) {
		return columns.indexOf(column);
	}

	public void newColumnGroup(GridColumnGroup columnGroup) {
		columnGroups.add(columnGroup);
	}

	private static int getWidth(List<GridColumn> columns) {
		return columns.stream().filter(GridColumn::isVisible).mapToInt(GridColumn::getWidth).sum();
	}

	private int getX(GridColumn column) {
		// Sums the visible widths before the column in creation order; with three visible 80-pixel
		// columns, the third starts at 160.
		return getWidth(columns.subList(0, indexOf(column)));
	}

	private int getDepth(GridColumnGroup[] groups) {
		// Depth of the group tree: 0 with no groups, 2 for one group holding one nested group.
		return Arrays.stream(groups).mapToInt(group -> 1 + getDepth(group.getColumnGroups())).max().orElse(0);
	}

	private int getHeaderHeight() {
		GC gc = new GC(this);
		int height = columns.stream().mapToInt(column -> column.getHeaderRenderer().computeSize(gc, column).y).max().orElse(0);
		gc.dispose();
		return getDepth(getColumnGroups()) * getGroupHeaderHeight() + height;
	}

	private void paintHeader(GC gc) {
		paintGroups(gc, getColumnGroups(), 0);
		// Column headers start below the group bands and take the rest of the header height.
		int y = getDepth(getColumnGroups()) * getGroupHeaderHeight();
		int height = getHeaderHeight() - y;
		for (GridColumn column : columns)
			if (column.isVisible()) {
				column.getHeaderRenderer().setBounds(getX(column), y, column.getWidth(), height);
				column.getHeaderRenderer().paint(gc, column);
			}
	}

	private void paintGroups(GC gc, GridColumnGroup[] groups, int y) {
		int height = getGroupHeaderHeight();
		for (GridColumnGroup group : groups) {
			GridColumn first = group.getFirstVisibleColumn();
			// A group with no visible column is skipped along with all of its nested groups.
			if (first == null)
				continue;
			int x = getX(first);
			gc.drawRectangle(x, y, getWidth(Arrays.asList(group.getColumnsInOrder())) - 1, height - 1);
			gc.drawString(group.getText(), x + 4, y + 3, true);
			paintGroups(gc, group.getColumnGroups(), y + height);
		}
	}
}
