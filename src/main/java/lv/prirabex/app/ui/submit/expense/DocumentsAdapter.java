/*
 * Feeds a RecyclerView with an "add new" tile at position 0, followed by one tile per Document in
 * items. getItemViewType chooses the holder type from the position. ItemViewHolder subtracts one
 * from the adapter position to reach the list index. A document tile shows a PDF icon, a general
 * document icon for office and TIFF extensions, or otherwise a downsampled decode of the file,
 * falling back to the general icon when decoding yields nothing. Clicks go to
 * OnExpenseListenerListener: onNew from the add tile and onRemove with the bound document.
 */
package lv.prirabex.app.ui.submit.expense;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lv.prirabex.app.R;
import lv.prirabex.app.data.db.model.Document;
import lv.prirabex.app.databinding.ListItemAddNewExpenseBinding;
import lv.prirabex.app.databinding.ListItemExpenseDocumentBinding;
import lv.prirabex.app.ui.base.BaseViewHolder;

public class DocumentsAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Only position 0 gets VIEW_ADD; every other position gets VIEW_DOCUMENT.
     */
    public static final int VIEW_ADD = 1;
    private static final int VIEW_DOCUMENT = 2;

    /**
     * Holds the list passed to the constructor, not a copy. setItems empties and refills that same
     * object in place, so the caller's reference sees the change.
     */
    private ArrayList<Document> items;
    private Context context;

    private OnExpenseListenerListener listener;

    public DocumentsAdapter(final Context context, final ArrayList<Document> items, final OnExpenseListenerListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public void setItems(final List<Document> items) {
        this.items.clear();
        this.items.addAll(items);
        // Rebinds every row, including the add tile, after the list has been replaced.
        notifyDataSetChanged();
    }

    //region < Overriden methods >
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final BaseViewHolder baseViewHolder;

        // Any view type other than VIEW_DOCUMENT builds the add tile.
        if (viewType == VIEW_DOCUMENT) {
            ListItemExpenseDocumentBinding binding = ListItemExpenseDocumentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            baseViewHolder = new ItemViewHolder(binding);
        } else {
            ListItemAddNewExpenseBinding binding = ListItemAddNewExpenseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            baseViewHolder = new AddNewHolder(binding);
        }

        return baseViewHolder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        // One extra row for the add tile, so an empty list still gives a count of 1 and shows only
        // the add tile.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return (position == 0) ? VIEW_ADD : VIEW_DOCUMENT;
    }
    //endregion

    //region < Custom view holders >
    public class AddNewHolder extends BaseViewHolder {
        ListItemAddNewExpenseBinding binding;

        public AddNewHolder(ListItemAddNewExpenseBinding addNewExpenseBinding) {
            super(addNewExpenseBinding.getRoot());
            this.binding = addNewExpenseBinding;
        }

        @Override
        public void onBind(final int position) {
            super.onBind(position);

            // The click listener is set again on each bind, so a recycled holder never keeps a
            // stale handler.
            binding.addNewExpense.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onNew();
                    }
                }
            });
        }

        @Override
        protected void clear() {

        }
    }

    public class ItemViewHolder extends BaseViewHolder {
        ListItemExpenseDocumentBinding binding;
        Document item;

        public ItemViewHolder(ListItemExpenseDocumentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onBind(final int position) {
            super.onBind(position);

            // The add tile occupies position 0, so position 1 maps to items.get(0) and the last
            // position maps to the last document.
            item = items.get(position - 1);

            // Captures the holder's item field at click time, which is the document bound most
            // recently.
            binding.removeDocument.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onRemove(item);
                    }
                }
            });

            final String extension;

            final String path = item.getFile().getAbsolutePath();
            // The extension keeps its dot, e.g. "/a/receipt.JPG" gives ".JPG". The path must
            // contain a dot; otherwise lastIndexOf returns -1 and substring throws.
            extension = path.substring(path.lastIndexOf("."));

            // contains compares case-sensitively, unlike the .pdf check. An upper-case ".DOCX"
            // therefore goes to the image decode branch and gets the general icon only if decoding
            // returns null.
            final ArrayList<String> otherFormats = new ArrayList<>(Arrays.asList(".doc", ".docx", ".xlsx", ".xls", ".rtf", ".tif", ".tiff"));

            // Holders are recycled, so the 16-pixel padding left by an icon row must be cleared
            // before a photo is shown edge to edge.
            binding.image.setPadding(0, 0, 0, 0);

            if (extension.equalsIgnoreCase(".pdf")) {
                binding.image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_pdf));
                binding.image.setPadding(16, 16, 16, 16);
                binding.image.setScaleType(ImageView.ScaleType.CENTER);
            } else if (otherFormats.contains(extension)) {
                binding.image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_general_document));
                binding.image.setPadding(16, 16, 16, 16);
                binding.image.setScaleType(ImageView.ScaleType.CENTER);
            } else {
                // First pass with inJustDecodeBounds reads only outWidth and outHeight without
                // allocating pixels. The second pass decodes for real at the computed sample size.
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(item.getFile().getAbsolutePath(), options);
                options.inSampleSize = calculateInSampleSize(options, 1024, 1024);
                options.inJustDecodeBounds = false;

                Bitmap bitmap = BitmapFactory.decodeFile(item.getFile().getAbsolutePath(), options);
                // BitmapFactory returns null for files it cannot decode, which then get the
                // general document icon.
                if (bitmap != null) {
                    binding.image.setImageBitmap(bitmap);
                    binding.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                } else {
                    binding.image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_general_document));
                    binding.image.setPadding(16, 16, 16, 16);
                    binding.image.setScaleType(ImageView.ScaleType.CENTER);
                }
            }
        }

        @Override
        protected void clear() {

        }

        /**
         * Returns the largest power of two for which both halved dimensions, divided by it, stay
         * at or above the request. Example: a 4000x3000 image gives halves of 2000x1500. At 1,
         * both are at least 1024, so it doubles to 2. At 2, 1500/2 = 750 is below 1024, so it
         * returns 2 and the decode is about 2000x1500.
         */
        private int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
            final int height = options.outHeight;
            final int width = options.outWidth;
            int inSampleSize = 1;

            // No downsampling when both dimensions already fit. This includes a failed bounds
            // pass, where the dimensions are -1, giving 1.
            if (height > reqHeight || width > reqWidth) {
                final int halfHeight = height / 2;
                final int halfWidth = width / 2;

                while ((halfHeight / inSampleSize) >= reqHeight
                        && (halfWidth / inSampleSize) >= reqWidth) {
                    inSampleSize *= 2;
                }
            }
            return inSampleSize;
        }
    }
    //endregion

    //region < Callbacks >
    public interface OnExpenseListenerListener {
        void onRemove(Document item);
        void onNew();
    }
    //endregion
}
