/*
 * Represents a row that appends itself to its grid's row list, whose index sets its y origin.
 */
package org.eclipse.nebula.widgets.grid;

import org.eclipse.swt.widgets.Item;

public class GridItem extends Item {

	public GridItem(Grid parent, int style) {
		super(parent, style);
		parent.items.add(this);
	}

	@Override
	protected void checkSubclass() {
	}
}
