/*
 * Shows a card's spending limits as an expandable list. onCreate inflates the layout, injects the
 * presenter and image loader, reads the Card from the intent extra ARG_ID and asks the presenter
 * to load that card's limits. The presenter answers through setProgressVisibility, setLimits and
 * close. setLimits builds the adapter once, prepending a Limit(0) row and choosing the adapter by
 * app version; for versions other than LT and ET it also expands every group via openRisksLevel.
 * The image-event callbacks only log, except a full image load error, which closes the screen.
 */
package lv.prirabex.app.ui.limits;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import lv.prirabex.app.R;
import lv.prirabex.app.data.db.model.Card;
import lv.prirabex.app.data.db.model.Limit;
import lv.prirabex.app.databinding.ActivityLimitsBinding;
import lv.prirabex.app.imageloader.ImageLoader;
import lv.prirabex.app.ui.base.BaseActivity;
import lv.prirabex.app.ui.limits.adapter.LimitsAdapter;
import lv.prirabex.app.ui.limits.adapter.LimitsLvAdapter;
import lv.prirabex.app.utils.appinfo.AppInfo;
import lv.prirabex.app.utils.appinfo.AppInfoImpl;
import lv.prirabex.app.utils.appinfo.Version;

import timber.log.Timber;

public class LimitsActivity extends BaseActivity implements SubsamplingScaleImageView.OnImageEventListener, LimitsContract.View {

    /**
     * Intent extra key; the value stored under it must be a Serializable Card, not just an id
     * string, since onCreate casts it to Card.
     */
    public static final String ARG_ID = LimitsActivity.class.getName() + ".extra.ID";

    @Inject
    LimitsContract.Presenter<LimitsContract.View> presenter;
    @Inject
    ImageLoader imageLoader;
    Card card;
    AppInfo appInfo;
    private ActivityLimitsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLimitsBinding.inflate(getLayoutInflater());
        View root = binding.getRoot();
        setContentView(root);
        appInfo = new AppInfoImpl();

        // Injection precedes every use of presenter and imageLoader below.
        getActivityComponent().inject(this);
        setSupportActionBar(binding.toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Callers must put a Card under ARG_ID, since its id is read straight away for loadCard.
        card = (Card) getIntent().getSerializableExtra(ARG_ID);
        // Attach before loadCard so the presenter has a view to call back.
        presenter.onAttach(this);
        presenter.loadCard(card.getId());
    }

    @Override
    protected void setUp() {
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow behaves as the back button.
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onPreviewLoadError(Exception e) {
        Timber.e(e);
    }

    @Override
    public void onImageLoadError(Exception e) {
        Timber.e(e);
        // Only a failed full image load ends the screen; preview and tile errors are logged and
        // ignored.
        finish();
    }

    @Override
    public void onTileLoadError(Exception e) {
        Timber.e(e);
    }

    @Override
    public void onPreviewReleased() {
    }

    @Override
    public void onImageLoaded() {
    }

    @Override
    public void onReady() {
    }

    @Override
    public void setProgressVisibility(boolean visible) {
        binding.progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setLimits(List<Limit> limits, File imageFile) {
        // Checked before the header row is added below, so an empty server list still shows the
        // empty-state text.
        binding.noLimitsTextView.setVisibility(limits.isEmpty() ? View.VISIBLE : View.GONE);
        // The adapter is built only on the first call; later calls update only the empty-state
        // text.
        if (binding.recyclerViewLimits.getAdapter() == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            binding.recyclerViewLimits.setLayoutManager(layoutManager);
            // Inserts a Limit(0) at index 0 of the caller's list, so that list must be mutable;
            // openRisksLevel skips this row by starting at index 1.
            limits.add(0, new Limit(0));
            if (Arrays.asList(Version.LT, Version.ET).contains(appInfo.getVersion())) {
                LimitsAdapter adapter = new LimitsAdapter(this, appInfo.getVersion(), limits, card, binding.recyclerViewLimits, imageLoader);
                binding.recyclerViewLimits.setAdapter(adapter);
            } else {
                LimitsLvAdapter adapter = new LimitsLvAdapter(this, limits, card, binding.recyclerViewLimits,
                        imageLoader);
                binding.recyclerViewLimits.setAdapter(adapter);
                openRisksLevel(limits);
                // After the groups are expanded, the list is scrolled back to its first row.
                binding.recyclerViewLimits.scrollToPosition(0);
            }
            binding.recyclerViewLimits.setAccordion(false);
            binding.recyclerViewLimits.removeItemClickListeners();
        }
    }

    /**
     * Toggles every top-level group. Each position assumes earlier groups are already open, so the
     * toggles must run in ascending order. Example: if A has 2 children and B has 3, the positions
     * are 1 and 1 + 2 + 1 = 4. A group without children takes its own row only.
     */
    private void openRisksLevel(List<Limit> limits) {
        List<Integer> integerList = new ArrayList<>();
        int postionStored = 1;
        for (int i = 1; i < limits.size(); i++) {
            integerList.add(postionStored);

            if (limits.get(i).hasChildren()) {
                postionStored = postionStored + limits.get(i).getChildren().size() + 1;
            } else {
                postionStored = postionStored + 1;
            }

        }

        for (int position : integerList) {
            binding.recyclerViewLimits.toggleItemsGroup(position);
        }

    }

    @Override
    public void close() {
        finish();
    }

}
