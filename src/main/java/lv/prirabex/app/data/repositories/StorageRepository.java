package lv.prirabex.app.data.repositories;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

import lv.prirabex.app.data.db.AppDatabase;
import lv.prirabex.app.data.preferences.BasePreferences;
import lv.prirabex.app.di.AppContext;
import lv.prirabex.app.rx.SchedulerProvider;

import timber.log.Timber;

/**
 * Files the submit screens make and share: a fresh file for the camera to write a photo into, and
 * the content Uri that lets the camera app reach it through the app's FileProvider.
 */
public class StorageRepository {

    private final Context context;
    private final BasePreferences basePreferences;
    private final Gson gson;
    private final SchedulerProvider schedulerProvider;
    private final AppDatabase database;

    @Inject
    public StorageRepository(@AppContext Context context,
                             BasePreferences basePreferences,
                             Gson gson,
                             SchedulerProvider schedulerProvider,
                             AppDatabase database) {
        this.context = context;
        this.basePreferences = basePreferences;
        this.gson = gson;
        this.schedulerProvider = schedulerProvider;
        this.database = database;
    }

    /**
     * An empty .jpg file with a unique name in the cache dir, or null when none can be made.
     */
    public File createTempFile() {
        try {
            return File.createTempFile("photo_", ".jpg", context.getCacheDir());
        } catch (IOException e) {
            Timber.e(e);
            return null;
        }
    }

    public Uri getUriFromFile(File file) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }
}
