package lv.prirabex.app.security;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.Module;
import dagger.Provides;

import lv.prirabex.app.di.AppContext;
import lv.prirabex.app.di.qualifiers.SecurePreferences;

/**
 * The encryptor and the preference file that holds the session tokens and the user. The file is
 * private to the app and kept apart from the plain preferences.
 */
@Module
public class SecurityModule {

    @Provides
    Encryptor encryptor(AesEncryptorImpl encryptor) {
        return encryptor;
    }

    @SecurePreferences
    @Provides
    SharedPreferences secureSharedPreferences(@AppContext Context context) {
        return context.getSharedPreferences("lv.prirabex.app.secure_preferences", Context.MODE_PRIVATE);
    }
}
