/*
 * Explains to the user why a permission group is needed, reading the group name from the launching
 * intent and showing a fixed sentence for camera, location or storage.
 */
package lv.prirabex.app.ui.common.rationale;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import lv.prirabex.app.databinding.ActivityDataRationaleBinding;

public class DataRationaleActivity extends AppCompatActivity {

    private ActivityDataRationaleBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDataRationaleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The raw group name shows first. Only the three groups below replace it with a sentence,
        // and any other group, or none, keeps the raw name.
        binding.textReason.setText(getIntent().getStringExtra(Intent.EXTRA_PERMISSION_GROUP_NAME));
        // The extra is read a second time for the switch; the first read only seeded the text.
        String group = getIntent().getStringExtra(Intent.EXTRA_PERMISSION_GROUP_NAME);
        // A null extra is mapped to an empty string because switching on a null String throws
        // NullPointerException; the empty string matches no case.
        switch (group != null ? group : "") {
            // Cases compare against the platform's permission group constants, so the extra must
            // carry exactly that string.
            case Manifest.permission_group.CAMERA:
                String text = "For taking pictures of receipts when submitting claim";
                binding.textReason.setText(text);
                break;

            case Manifest.permission_group.LOCATION:
                String locationReason = "For the ability to detect nearest branches to your location";
                binding.textReason.setText(locationReason);
                break;

            case Manifest.permission_group.STORAGE:
                String readFilesFromExternalStorageReason = "For selecting files of receipts when submitting claim";
                binding.textReason.setText(readFilesFromExternalStorageReason);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
