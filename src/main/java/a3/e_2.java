package a3;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import app.screens.FragmentProvider;

/**
 * Cicerone's fragment Creator (app.screens.FragmentProvider) under its minified name: c is create
 * (app.character.ActionDispatcher's screens).
 */
public interface e_2 extends FragmentProvider {
    Object c(Object argument);

    @Override
    default Fragment create(FragmentFactory argument) {
        return (Fragment) c(argument);
    }
}
