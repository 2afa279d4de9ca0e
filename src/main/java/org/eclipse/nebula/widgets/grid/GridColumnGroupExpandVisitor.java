/*
 * Expands a column group, undoing the expansion when the grid's computed width then exceeds
 * maxGridWidth; when deep is set it passes itself to each live child group's accept so the subtree
 * gets the same treatment.
 */
package org.eclipse.nebula.widgets.grid;

import org.eclipse.swt.SWT;

public class GridColumnGroupExpandVisitor extends
		GridItemVisitor<GridColumnGroup> {

	private boolean deep;
	private int maxGridWidth;

	/**
	 * Expand this {@link GridColumnGroup} and any of the children.
	 * 
	 * @param deep
	 *            - expand the entire subtree?
	 */
	public GridColumnGroupExpandVisitor(int maxGridWidth, boolean deep) {
		this.maxGridWidth = maxGridWidth;
		this.deep = deep;
	}

	@Override
	protected void visitInternal(GridColumnGroup group) {
		if (group == null || group.isDisposed()) {
			return;
		} else if (group.getParentGroup() != null
				&& (!group.getParentGroup().getExpanded() && group
						.getFirstVisibleColumn() == null)) {
			// A group with a collapsed parent and no visible column is skipped, and so is its
			// subtree.
			return;
		}
		if (!group.getExpanded()) {
			group.setExpanded(true);
			// A value of -1 turns the width check off; with a limit of 800 and a grid computed 950
			// wide, the group is collapsed again.
			if (maxGridWidth != -1) {
				int gridWidth = group.getGrid().computeSize(SWT.DEFAULT, SWT.DEFAULT).x;
				if (gridWidth > maxGridWidth) {
					group.safeSetExpanded(false);
				}
			}
		}
		if (!deep || group.getColumnGroupCount() <= 0)
			return;
		for (GridColumnGroup childColumnGroup : group.getColumnGroups()) {
			if (childColumnGroup == null || childColumnGroup.isDisposed()) {
				continue;
			}
			childColumnGroup.accept(this);
		}
	}

	public boolean isDeep() {
		return deep;
	}

	public void setDeep(boolean deep) {
		this.deep = deep;
	}

	public int getMaxGridWidth() {
		return maxGridWidth;
	}

	public void setMaxGridWidth(int maxGridWidth) {
		this.maxGridWidth = maxGridWidth;
	}

}
