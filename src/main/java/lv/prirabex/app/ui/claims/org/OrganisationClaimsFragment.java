/*
 * Shows the organisation's claim groups in a RecyclerView. onCreateView inflates the binding,
 * injects the presenter and attaches it. onViewStateRestored then asks the presenter to load, and
 * the groups arrive in setOrganisationEventGroups, which fills the list or shows an empty notice.
 * The adapter receives the presenter as its click listener, so a tap returns through
 * openOrganisationGroup and opens the claim detail activity. The presenter is detached in
 * onDestroyView.
 */
package lv.prirabex.app.ui.claims.org;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import javax.inject.Inject;

import lv.prirabex.app.R;
import lv.prirabex.app.data.db.model.organisation.OrganisationEventGroup;
import lv.prirabex.app.databinding.FragmentOrganisationClaimsBinding;
import lv.prirabex.app.di.components.ActivityComponent;
import lv.prirabex.app.ui.base.BaseFragment;
import lv.prirabex.app.ui.claims.org.adapter.OrganisationClaimsAdapter;
import lv.prirabex.app.ui.claims.org.claim.OrganisationClaimActivity;

public class OrganisationClaimsFragment extends BaseFragment implements OrganisationClaimsContract.View {

    @Inject
    OrganisationClaimsContract.Presenter<OrganisationClaimsContract.View> presenter;

    private FragmentOrganisationClaimsBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentOrganisationClaimsBinding.inflate(inflater, container, false);
        final View view = binding.getRoot();

        final ActivityComponent activityComponent = getActivityComponent();
        // Injection and attach happen only when a component is available. Every later presenter
        // call in this class relies on them having happened.
        if (activityComponent != null) {
            activityComponent.inject(this);
            presenter.onAttach(this);
        }
        return view;
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // This runs after onCreateView each time the view is created, so groups are downloaded
        // again for every new view.
        presenter.loadOrganisationEvents();
    }

    @Override
    protected void setUp(View view) {

    }

    @Override
    public void setOrganisationEventGroups(List<OrganisationEventGroup> organisationEventGroup) {

        // Each call installs a new layout manager and adapter, replacing any earlier ones.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        binding.organisationClaimsList.setLayoutManager(layoutManager);

        final OrganisationClaimsAdapter adapter = new OrganisationClaimsAdapter(organisationEventGroup, presenter);
        binding.organisationClaimsList.setAdapter(adapter);

        final DividerItemDecoration itemDecoration = new DividerItemDecoration(requireContext(), RecyclerView.VERTICAL);
        // Rows are separated with the app's shape_divider drawable instead of the default divider.
        itemDecoration.setDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.shape_divider));
        binding.organisationClaimsList.addItemDecoration(itemDecoration);

        // An empty list shows the no-claims message and hides the RecyclerView. Any other list
        // does the reverse.
        binding.organisationNoClaims.setVisibility(organisationEventGroup.isEmpty() ? View.VISIBLE : View.GONE);
        binding.organisationClaimsList.setVisibility(organisationEventGroup.isEmpty() ? View.GONE : View.VISIBLE);

    }

    @Override
    public void openOrganisationGroup(OrganisationEventGroup organisationEventGroup) {
        // Only the group's date and institution go into the intent, and the detail screen works
        // from those two values.
        startActivity(OrganisationClaimActivity.newIntent(requireContext(), organisationEventGroup.getDate(), organisationEventGroup.getInstitution()));
    }

    @Override
    public void onDestroyView() {
        // Detaching before super.onDestroyView lets the presenter clear its subscriptions while
        // the binding is still in place.
        presenter.onDetach();
        super.onDestroyView();
    }
}
