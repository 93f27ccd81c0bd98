package app.coroutines.context;

import app.coroutines.context.h_2;

/**
 * Sub-interface of h_2 that adds only a constant.
 */
public interface Element extends h_2 {
    public static final int DEFAULT_FLAG = 0;
}
