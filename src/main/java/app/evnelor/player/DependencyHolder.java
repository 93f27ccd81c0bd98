package app.evnelor.player;

import E3.f_2;

import x7.G0_2;
import x7.z0_2;

/**
 * store is built over the same instance kept in repository, so both refer to one object.
 */
public final class DependencyHolder {

    public final G0_2 repository;
    public final z0_2 store;

    public DependencyHolder() {
        G0_2 flow = f_2.x();
        this.repository = flow;
        this.store = new z0_2(flow);
    }

}
