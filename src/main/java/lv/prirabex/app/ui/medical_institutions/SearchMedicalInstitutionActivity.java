/*
 * Builds an empty adapter, passes every edit of the search field to the presenter, and shows
 * whatever list the presenter sends back through setInstitutions. The screen ends with RESULT_OK
 * and one extra in one of two ways: a row tap through onInstitutionSelected, or the keyboard's
 * Done action with non-empty text. Back or up leaves without this class setting a result.
 */
package lv.prirabex.app.ui.medical_institutions;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lv.prirabex.app.R;
import lv.prirabex.app.data.db.model.MedicalInstitution;
import lv.prirabex.app.databinding.ActivitySearchMedicalInstitutionBinding;
import lv.prirabex.app.ui.base.BaseActivity;

/**
 * Lists the stored medical institutions, filtered by the search text as it is typed. A tapped
 * institution is returned by its local id in RESULT_INSTITUTION_ID; a name typed and confirmed on
 * the keyboard is returned as a custom institution in RESULT_INSTITUTION_NAME.
 */
public class SearchMedicalInstitutionActivity extends BaseActivity implements SearchMedicalInstitutionContract.View,
        MedicalInstitutionAdapter.OnInstitutionSelectedListenerListener {

    /**
     * Callers tell the two outcomes apart by which of these two keys is present.
     */
    public static final String RESULT_INSTITUTION_ID = "RESULT_INSTITUTION_ID";
    public static final String RESULT_INSTITUTION_NAME = "RESULT_INSTITUTION_NAME";

    @Inject
    SearchMedicalInstitutionContract.Presenter<SearchMedicalInstitutionContract.View> presenter;

    private ActivitySearchMedicalInstitutionBinding binding;
    private MedicalInstitutionAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchMedicalInstitutionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getActivityComponent().inject(this);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The adapter starts empty, and rows appear only once the presenter calls setInstitutions.
        adapter = new MedicalInstitutionAdapter(this, new ArrayList<>(), this);
        binding.institutionsList.setLayoutManager(new LinearLayoutManager(this));
        binding.institutionsList.setAdapter(adapter);

        binding.search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every keystroke with the full, untrimmed text, so filtering follows
                // each change as it is typed.
                presenter.onSearch(s.toString());
            }
        });
        binding.search.setOnEditorActionListener((view, actionId, event) -> {
            // Trimming makes a field of only spaces count as empty: "  Clinic  " is returned as
            // "Clinic", while "   " returns nothing.
            String name = binding.search.getText().toString().trim();
            if (actionId != EditorInfo.IME_ACTION_DONE || name.isEmpty()) {
                // Returning false for other actions or an empty name leaves the keyboard's default
                // handling in place and keeps the screen open.
                return false;
            }
            setResult(RESULT_OK, new Intent().putExtra(RESULT_INSTITUTION_NAME, name));
            finish();
            return true;
        });

        // Loads the whole list.
        presenter.onAttach(this);
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }

    @Override
    protected void setUp() {
        // NOTHING
    }

    @Override
    public void setInstitutions(List<MedicalInstitution> institutions) {
        adapter.setItems(institutions);
    }

    @Override
    public void onInstitutionSelected(MedicalInstitution institution) {
        // Only the local id is returned, so the caller has to look the institution up again.
        setResult(RESULT_OK, new Intent().putExtra(RESULT_INSTITUTION_ID, institution.getId()));
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (android.R.id.home == item.getItemId()) {
            // Up behaves the same as back and sets no result.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
