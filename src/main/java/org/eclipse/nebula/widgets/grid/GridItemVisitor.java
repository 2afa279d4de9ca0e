package org.eclipse.nebula.widgets.grid;

import org.eclipse.swt.widgets.Widget;

/**
 * Base visitor. visit() passes only non-null, undisposed items on to visitInternal.
 */
public abstract class GridItemVisitor<I extends Widget> {

	/**
	 * This method specifies that the given 'item' should be visited or not
	 * (and/or whatever action is needed to be taken on that node). It could be
	 * possible for this method to have some kind of dependency checks (i.e.
	 * exclude one tree from visiting until another tree has been visited).
	 * 
	 * @param item
	 *            - super class of a {@link Grid} or {@link GridColumnGroup}.
	 * @return true unless the item is null or disposed.
	 */
	protected boolean shouldVisit(I item) {
		if (item == null || item.isDisposed())
			return false;
		return true;
	}

	/**
	 * The 'template' visit method for a visitor implementation: first test the
	 * decision logic ( {@link #shouldVisit(Widget)}) and visit the item if the
	 * visitation criteria are met.
	 * 
	 * @param item
	 */
	public void visit(I item) {
		// Overriding shouldVisit changes which items reach visitInternal. A rejected item is
		// skipped silently.
		if (shouldVisit(item))
			visitInternal(item);
	}

	/**
	 * This method should contain the behavior implementation for the specific
	 * visitor impl. Make sure to call {@link #shouldVisit(Widget)} to do the
	 * proper null and dispose checks before visiting, unless you know for sure
	 * the item being visited isn't null or disposed.
	 */
	protected abstract void visitInternal(I item);
}
