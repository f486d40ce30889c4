/*
 * Checks the single-card screen that the card tile reaches. With one card, the tile opens that
 * card directly and shows its image in a zoomable view. A card whose image cannot be decoded
 * closes the screen, and one whose image cannot be fetched shows the generic error. Tests either
 * change server state before sign-in or rewrite the stored card row after it to choose which path
 * the screen takes.
 */
package lv.prirabex.app.ui.card;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import io.reactivex.schedulers.Schedulers;
import lv.prirabex.app.AppTest;
import lv.prirabex.app.CompensaApplication;
import lv.prirabex.app.R;
import lv.prirabex.app.data.db.model.Card;
import lv.prirabex.app.ui.dashboard.DashboardActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CardTest extends AppTest {

    @Test
    public void yourCardWithOneCardShowsItsImageTurnedAndZoomable() {
        // Removing the second card leaves the member with one, so sign-in leads straight to
        // CardActivity instead of the card list.
        server.state().getAsJsonArray("members").get(0).getAsJsonObject().getAsJsonArray("cards").remove(1);

        Activity card = signInThrough(start(DashboardActivity.class), R.string.your_card, "38501010001");

        assertTrue(card instanceof CardActivity);
        SubsamplingScaleImageView image = card.findViewById(R.id.subsampling_scale_image_view);
        // The source width is known once the image is decoded; the tiles still need a draw before
        // isImageLoaded turns true.
        await(() -> image.getSWidth() > 0);
        // A frame drawn on the screen makes the view load its tiles.
        image.draw(new Canvas(Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888)));
        await(() -> image.isImageLoaded());
        // The image decodes at 320 pixels wide, is shown turned by 90 degrees and can be zoomed up
        // to 5 times.
        assertEquals(320, image.getSWidth());
        assertEquals(90, image.getOrientation());
        assertEquals(5f, image.getMaxScale(), 0f);
        assertEquals(View.GONE, card.findViewById(R.id.progress_bar).getVisibility());
        assertTrue(texts(card).contains("Jonas Petraitis"));
    }

    @Test
    public void aCardImageThatFailsToLoadClosesTheCardAndOneThatCannotBeFetchedShowsTheError() throws IOException {
        Activity cards = signInThrough(start(DashboardActivity.class), R.string.your_card, "38501010001");
        // Kept in the app's cache directory so that the path can be read as the card's image
        // address.
        File broken = new File(app().getCacheDir(), "broken.png");
        try (FileOutputStream out = new FileOutputStream(broken)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n', 0, 0, 0, 13, 'I', 'H'}); // cut off in its header
        }
        Card c1 = CompensaApplication.getComponent().getDatabase().cardsDao().getById("C1").subscribeOn(Schedulers.io()).blockingGet();
        String url = c1.getImageUrl();
        // Storing the edited card again makes the next opening of C1 read the broken file instead
        // of the server image.
        c1.setImageUrl(broken.getPath());
        CompensaApplication.getComponent().getDatabase().cardsDao().insert(List.of(c1)).subscribeOn(Schedulers.io()).blockingAwait();

        RecyclerView list = cards.findViewById(R.id.recycler_view);
        // The list still has two rows because only C1's image address was changed.
        await(() -> list.getChildCount() == 2);
        list.getChildAt(0).performClick();
        Activity card = next(cards);

        // An image that fails to decode must make the card screen finish by itself.
        await(card::isFinishing);

        // The original address with only the file name swapped still reaches the server but finds
        // no image, which must show the generic error instead of closing the screen.
        c1.setImageUrl(url.replace("C1.png", "gone.png")); // the server has no image there
        CompensaApplication.getComponent().getDatabase().cardsDao().insert(List.of(c1)).subscribeOn(Schedulers.io()).blockingAwait();
        list.getChildAt(0).performClick();
        Activity missing = next(cards);

        await(() -> shownError(missing) != null);
        assertEquals(missing.getString(R.string.error_dialog_generic), shownError(missing));
    }
}
