/*
 * Gives ViewPager2 one fragment per entry in the page list, picking the fragment class from the
 * page's enum value. The list order is the tab order.
 */
package lv.prirabex.app.ui.claims.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import lv.prirabex.app.ui.claims.org.OrganisationClaimsFragment;
import lv.prirabex.app.ui.claims.priv.PrivateClaimsFragment;

public class ClaimsFragmentAdapter extends FragmentStateAdapter {

    private List<ClaimPage> pages;

    public ClaimsFragmentAdapter(FragmentActivity fragmentActivity, List<ClaimPage> pages) {
        super(fragmentActivity);

        this.pages = pages;
    }

    @Override
    public Fragment createFragment(int position) {

        // ViewPager2 passes positions below getItemCount(), so the list is indexed directly.
        final ClaimPage page = pages.get(position);

        switch (page) {

            case ORGANISATION:
                return new OrganisationClaimsFragment();
            case PRIVATE:
                return new PrivateClaimsFragment();
            default:
                // Reached only if ClaimPage holds a value that neither case above handles.
                throw new IllegalStateException(String.format("Unknown page: %s", page.name()));
        }
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }
}
