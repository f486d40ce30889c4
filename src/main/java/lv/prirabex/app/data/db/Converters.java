/*
 * Room type converters. SecureString columns are encrypted and decrypted with the encryptor from
 * the application's Dagger component, and List<Limit> columns are stored as Gson JSON text.
 */
package lv.prirabex.app.data.db;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import lv.prirabex.app.CompensaApplication;
import lv.prirabex.app.data.db.model.Limit;

public class Converters {

    @TypeConverter
    public SecureString from(String encryptedString) {
        // Needs CompensaApplication.onCreate to have built the component. getComponent returns
        // null before that.
        String decryptedValue = CompensaApplication.getComponent().encryptor().decrypt(encryptedString);
        return new SecureString(decryptedValue);
    }

    @TypeConverter
    public String to(SecureString secureString) {
        if (secureString == null) return null;
        return CompensaApplication.getComponent().encryptor().encrypt(secureString.get());
    }

    @TypeConverter
    public static List<Limit> stringToItems(String itemsString) {
        Gson gson = new Gson();
        // The TypeToken keeps the element type, so Gson builds Limit objects rather than generic
        // maps.
        return gson.fromJson(itemsString, new TypeToken<List<Limit>>() {}.getType());
    }

    @TypeConverter
    public static String itemsToString(List<Limit> items) {
        Gson gson = new Gson();
        return gson.toJson(items, new TypeToken<List<Limit>>() {}.getType());
    }
}
