package org.eclipse.nebula.widgets.grid;

/**
 * Collapse all descendant nodes of the visited GridColumnGroup.
 * 
 */
public class GridColumnGroupCollapseVisitor extends
		GridItemVisitor<GridColumnGroup> {

	@Override
	protected void visitInternal(GridColumnGroup group) {
		if (group == null || group.isDisposed())
			return;
		// Children are collapsed before this group, so each subtree is collapsed bottom-up.
		for (GridColumnGroup childColumnGroup : group.getColumnGroups()) {
			if (childColumnGroup == null || childColumnGroup.isDisposed()) {
				continue;
			}
			childColumnGroup.accept(this);
		}
		// A failure here is only logged, so the caller's traversal carries on.
		try {
			group.safeSetExpanded(false);
		} catch (Exception e) {
			// just log the error and move on.
			System.err.println("Error collapsing column: " + e.getMessage());
		}
	}

}
