package app.screens;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.github.terrakok.cicerone.androidx.Creator;

/**
 * Makes the fragment of a KeyedFragmentScreen: the Cicerone Creator the screen keeps as its factory.
 */
public interface FragmentProvider extends Creator<FragmentFactory, Fragment> {
}
