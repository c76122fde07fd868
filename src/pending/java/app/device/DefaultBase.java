/*
 * Base subclass whose two constructors both call super(0), whatever int is passed.
 */
package app.device;

import base.Base;

public class DefaultBase extends Base {
    public DefaultBase() {
        super(0);
    }

    public DefaultBase(int i) {
        super(0);
    }
}
