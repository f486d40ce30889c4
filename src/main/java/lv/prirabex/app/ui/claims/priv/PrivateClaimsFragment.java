/*
 * Hosts the private claims list screen and wires it to its presenter. onCreateView inflates the
 * layout, injects the presenter and attaches this fragment, which starts the presenter's loading.
 * onViewStateRestored builds the adapter over the fragment's own items list. setClaims switches
 * between the list and the empty message and hands the data to the adapter. Tapping a row opens
 * ClaimOpenActivity for that claim, and onDestroyView detaches the presenter.
 */
package lv.prirabex.app.ui.claims.priv;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lv.prirabex.app.data.db.model.Claim;
import lv.prirabex.app.databinding.FragmentPrivateClaimsBinding;
import lv.prirabex.app.di.components.ActivityComponent;
import lv.prirabex.app.ui.base.BaseFragment;
import lv.prirabex.app.ui.claim.ClaimOpenActivity;

public class PrivateClaimsFragment extends BaseFragment implements PrivateClaimsContract.View, PrivateClaimsAdapter.OnItemSelectedListener {

    @Inject
    PrivateClaimsContract.Presenter<PrivateClaimsContract.View> presenter;
    /**
     * Shared with the adapter as its backing list, so adapter.setItems rewrites this list.
     */
    List<Claim> items = new ArrayList<>();
    PrivateClaimsAdapter adapter;
    private FragmentPrivateClaimsBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPrivateClaimsBinding.inflate(inflater, container, false);

        ActivityComponent activityComponent = getActivityComponent();
        // Injection and attaching happen only when an activity component is available; without
        // one, the presenter field stays null.
        if (activityComponent != null) {
            activityComponent.inject(this);
            presenter.onAttach(this);
        }

        return binding.getRoot();
    }

    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // The adapter is created here rather than in onCreateView, and setClaims relies on it
        // existing before the presenter delivers data.
        initList();
    }

    @Override
    protected void setUp(View view) {
    }

    private void initList() {
        adapter = new PrivateClaimsAdapter(requireContext(), items, this);
        LinearLayoutManager manager = new LinearLayoutManager(requireContext());
        binding.claimsList.setLayoutManager(manager);
        binding.claimsList.setAdapter(adapter);
    }

    @Override
    public void setClaims(List<Claim> items) {
        // An empty list shows the no-claims message and hides the list; any non-empty list does
        // the reverse.
        binding.privateNoClaims.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        binding.claimsList.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);

        adapter.setItems(items);
    }

    @Override
    public void onItemSelect(Claim item) {
        if (item != null) {
            Intent intent = new Intent(requireContext(), ClaimOpenActivity.class);
            // The whole Claim object is passed as the extra under the claim id key, not just an
            // id.
            intent.putExtra(ClaimOpenActivity.ARG_CLAIM_ID, item);
            startActivity(intent);
        }
    }

    @Override
    public void onDestroyView() {
        presenter.onDetach();
        super.onDestroyView();
    }
}
