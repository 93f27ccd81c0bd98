/*
 * Declares one check, contains, which takes a key plus a Glide ViewAdapter and answers with a
 * boolean.
 */
package app.cache;

import com.bumptech.glide.request.transition.Transition.ViewAdapter;

public interface Cache2 {
    boolean contains(Object key, ViewAdapter callback);
}
