/*
 * Shows one card's image in a zoomable, tiled image view, with the signed-in user's name above it.
 * onCreate reads the card id from the launching intent and passes it to the injected presenter,
 * which answers through setImage and setUserName. Image loading events then come back through the
 * OnImageEventListener callbacks. The presenter must be attached before loadImageFile is called,
 * and it is detached in onDestroy.
 */
package lv.prirabex.app.ui.card;

import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;

import javax.inject.Inject;

import lv.prirabex.app.R;
import lv.prirabex.app.databinding.ActivityCardBinding;
import lv.prirabex.app.ui.base.BaseActivity;

import timber.log.Timber;

public class CardActivity extends BaseActivity implements SubsamplingScaleImageView.OnImageEventListener,
        CardContract.View {

    @Inject
    CardContract.Presenter<CardContract.View> presenter;

    private ActivityCardBinding binding;

    /**
     * Intent extra key for the card id, built from the class name so it cannot clash with other
     * extras. A missing extra reaches the presenter as null, because getStringExtra returns null
     * for an absent key.
     */
    public static final String ARG_ID = CardActivity.class.getName() + ".extra.ID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Fills the presenter field, so this must run before onAttach below, which would otherwise
        // dereference null.
        getActivityComponent().inject(this);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        presenter.onAttach(this);
        String id = getIntent().getStringExtra(ARG_ID);
        presenter.loadImageFile(id);
    }

    @Override
    protected void setUp() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void onImageLoaded() {
        if (binding.progressBar != null) binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onPreviewLoadError(Exception e) {
        Timber.e(e);
    }

    @Override
    public void onImageLoadError(Exception e) {
        Timber.e(e);
        // A failed full image load closes the screen, while preview and tile errors are only
        // logged.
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
    public void onReady() {

    }

    @Override
    public void setImage(File file) {
        // At minimum zoom the whole image fits the view, zoom is capped at five times, and the
        // image is turned a quarter turn. The listener is set before setImage so that
        // onImageLoaded can hide the progress bar.
        binding.subsamplingScaleImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_INSIDE);
        binding.subsamplingScaleImageView.setMaxScale(5f);
        binding.subsamplingScaleImageView.setOrientation(90);
        binding.subsamplingScaleImageView.setOnImageEventListener(this);
        Uri uri = Uri.fromFile(file);
        binding.subsamplingScaleImageView.setImage(ImageSource.uri(uri));
    }

    @Override
    public void setUserName(String userName) {
        binding.userName.setText(userName);
    }
}
