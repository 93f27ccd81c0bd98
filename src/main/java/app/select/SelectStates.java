/*
 * Holds five shared Marker constants, each created once at class load from its name string and the
 * same second argument.
 */
package app.select;

import app.parcel.Marker;

public abstract class SelectStates {

    public static final Marker noResult = new Marker("NO_RESULT", 7);

    public static final Marker paramClause0 = new Marker("PARAM_CLAUSE_0", 7);

    public static final Marker stateCancelled = new Marker("STATE_CANCELLED", 7);

    public static final Marker stateCompleted = new Marker("STATE_COMPLETED", 7);

    public static final Marker stateReg = new Marker("STATE_REG", 7);
}
