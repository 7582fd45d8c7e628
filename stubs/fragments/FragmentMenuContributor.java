// Stand-in for the fragment host's MenuProvider: asks its activity to rebuild the menu.
package fragments;

import androidx.activity.ComponentActivity;

import menuhost.MenuContributor;

/**
 * Declares no menu methods, unlike AndroidX MenuProvider, which has onCreateMenu and
 * onMenuItemSelected.
 */
public class FragmentMenuContributor implements MenuContributor {
    public ComponentActivity owner;
}
