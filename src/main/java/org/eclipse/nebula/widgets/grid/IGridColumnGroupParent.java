package org.eclipse.nebula.widgets.grid;

import org.eclipse.swt.graphics.Point;

/**
 * This is an interface to separate the {@link GridColumnGroup} functionality
 * from the {@link Grid} functionality, without having to create a parent class
 * or interface hierarchy. This interface allows methods of each {@link Grid} or
 * {@link GridColumnGroup} to provide the context-sensitive information required
 * for the respective item.
 * 
 * 
 */
public interface IGridColumnGroupParent {

	Grid getGrid();

	/**
	 * Implemented by both Grid and GridColumnGroup, so a group's parent can be either kind.
	 */
	IGridColumnGroupParent getParentWidget();

	void updateColumnSelection();

	GridColumn[] getColumnsInOrder();

	int getGroupHeaderHeight();

	Point getOrigin(GridColumn column, GridItem row);

	int indexOf(GridColumn column);

	/**
	 * This method should be the <strong>ONLY</strong> way to create a new
	 * column group in the UI (and internal data structures regarding column
	 * groups).
	 * <p>
	 * Once the user has created a GridColumnGroup with their preferred
	 * configuration options and added to a parent, that parent must call this
	 * method, as that method should be responsible for the
	 * <em>initialization</em> of that particular GridColumnGroup.
	 * 
	 * @precondition columnGroup.getParent() == this
	 * @param columnGroup
	 */
	void newColumnGroup(GridColumnGroup columnGroup);

}
