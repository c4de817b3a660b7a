/*
 * Runs a photo-frame editor screen. The photo from SecondSplashActivity.photoBitmap sits under a
 * frame image in a square container, and sticker views can be stacked on top. The frames and
 * stickers tabs switch between their asset lists, while the text tab opens a dialog for styling
 * overlay text. Saving draws the container to a bitmap, writes it as a JPEG to external storage
 * and then opens ShareActivity, which runs only after savedImagePath is set. onCreate binds the
 * main views and lists. Many dialog fields, such as overlayText, textInput and scrollContainer,
 * are null until showEditDialog has run, so the helpers that use them depend on that call coming
 * first.
 */
package tool.video.independencedayphotoframe;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Random;

import adapter.FrameAdapter;
import adapter.StickerAdapter;
import adapter.TextureAdapter;
import font.FontAdapter;
import font.FontProvider;
import shader.ShaderFactory;
import com.bumptech.glide.Glide;
import sticker.StickerView;
import touch.MultiTouchListener;
import tool.video.independencedayphotoframe.ColorPicker.ColorPickerDialog;
import tool.video.independencedayphotoframe.SplashExit.activities.SecondSplashActivity;
import tool.video.independencedayphotoframe.SplashExit.activities.ShareActivity;

public class FrameEditor extends AppCompatActivity
{
    public ImageView colorIcon;
    public ImageView confirmButton;
    public ImageView deleteIcon;
    public EditText textInput;
    public String enteredText;
    public String defaultText;
    public TextView overlayText;
    public TextView cancelTextView;
    /**
     * These hold the file names directly under the frames and stickers asset folders. onCreate
     * fills them, and they are handed to the adapters.
     */
    ArrayList<String> frameNames;
    ArrayList<String> stickerNames;

    /**
     * addOverlay reads this when it builds a new sticker, so it must be assigned before that call.
     */
    public Bitmap overlayBitmap;
    public FontAdapter fontAdapter;
    public int textSize = 30;
    /**
     * This is the starting color passed to both color pickers. -1 as an ARGB int is 0xFFFFFFFF,
     * which is opaque white.
     */
    int selectedColor = -1;

    ImageView framesTabIcon;
    ImageView stickersTabIcon;
    ImageView textTabIcon;
    HorizontalListView framesList;
    HorizontalListView stickersList;

    public HorizontalListView fontList;
    public LinearLayout colorPanel;
    public LinearLayout bottomPanel;
    public ScrollView scrollContainer;
    public RadioGroup alignmentGroup;
    /**
     * addOverlay adds every sticker view here in insertion order, at the same moment it adds the
     * view to editorContainer.
     */
    ArrayList<View> overlays = new ArrayList<>();
    public Random random = new Random();

    /**
     * The one overlay currently in edit mode.
     */
    public StickerView selectedOverlay;

    public static String savedImagePath;

    public static int lastSelectedIndex;
    public HorizontalListView textureList;
    public ShaderFactory shaderFactory;

    public ArrayList<String> textureNames;
    public TextureAdapter textureAdapter;
    public ImageView textureIcon;
    public SeekBar shadowSeekBar;
    public SeekBar shadowBlurSeekBar;
    public SeekBar opacitySeekBar;
    public Shader textureShader;
    public int shaderWidth;
    public ImageView fontIcon;
    public ImageView alignLeftIcon;
    public ImageView alignCenterIcon;
    String shadowColorHex = "#ca3146";
    /**
     * Parsed once when the activity is constructed, so changing shadowColorHex later does not
     * change this value.
     */
    int shadowColor = Color.parseColor(shadowColorHex);
    /**
     * These are the text shadow defaults. showEditDialog applies shadowOffset to both x and y,
     * with radius 2, and sets the seek bars to the same values.
     */
    int shadowOffset = 5;
    int shadowOffsetY = 5;
    float shadowRadius = 2;
    public int shaderHeight;
    public ArrayList<Typeface> fontTypefaces;
    Dialog editDialog;
    public ImageView sourcePhoto;
    public ImageView framePreview;
    FrameLayout editorContainer;


    /**
     * Keeps at most one overlay in edit mode by clearing the previous selection before marking the
     * new one. evView must not be null, because setInEdit is called on it without a check.
     */
    private void selectOverlay(StickerView evView) {
        StickerView stickerView = selectedOverlay;
        if (stickerView != null) {
            stickerView.setInEdit(false);
        }
        selectedOverlay = evView;
        selectedOverlay.setInEdit(true);
    }


    /**
     * Tiles the texture in both directions across the paint used for overlayText, replacing any
     * shader set before. overlayText must already be bound by showEditDialog.
     */
    void setTextureShader(Bitmap textureBitmap) {
        Shader shader = new BitmapShader(textureBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        overlayText.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        overlayText.getPaint().setShader(shader);
    }

    /**
     * Returns the asset names in the folder, or an empty list if listing throws. The copy into a
     * new ArrayList gives callers a list they can grow, unlike the fixed-size Arrays.asList view.
     */
    private ArrayList<String> listAssetNames(String folderName) {
        String[] assetNames = new String[0];
        try {
            assetNames = getAssets().list(folderName);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new ArrayList<String>(Arrays.asList(assetNames));
    }

    /**
     * Renders the dialog's scroll content through captureAndSaveReport, which also writes it to
     * disk, then trims it to its non-transparent bounds. The result may be null if no pixel has
     * alpha above zero.
     */
    Bitmap captureScrollArea(View rootView) {
      return cropToContent(captureAndSaveReport());
    }

    /**
     * The file name comes from the current time to the second, so two saves within one second
     * write to the same file and the later one replaces the earlier. Returns false when the write
     * fails; savedImagePath is then left as it was.
     */
    static boolean saveBitmapToGallery(Context context, Bitmap finalBitmap) {
        // The target folder is the external storage root plus a folder name taken from a string
        // resource. mkdirs does nothing when the folder already exists, and its result is not
        // checked.
        File outputMediaFile, dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + context.getResources().getString(
                2131623978));
        dir.mkdirs();

        // The name is eight date digits, an underscore and six time digits, formatted with the
        // default locale.
        String fname = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".jpg";
        String path = "file://" + Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + context.getResources().getString(
                2131623978) + "/" + fname;
        outputMediaFile = new File(dir, fname);
        outputMediaFile.renameTo(outputMediaFile);
        try
        {
            FileOutputStream out = new FileOutputStream(outputMediaFile);
            // Quality 100 is the highest JPEG setting, but the output is still lossy.
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
            // Set only once the file is written.
            savedImagePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + context.getResources().getString(2131623978) + "/" + fname;
            // Asks the media scanner to index the new file so it shows up in gallery apps.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(path)));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Draws the container at its current laid-out size. A zero width or height makes createBitmap
     * throw IllegalArgumentException, so the layout must already be measured.
     */
    private Bitmap drawLayoutToBitmap(FrameLayout layout) {
        Bitmap bitmap
                = Bitmap.createBitmap(layout.getWidth(),
                layout.getHeight(),
                Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        layout.draw(canvas);

        return bitmap;
    }

    /**
     * Rebuilds textureNames as full asset paths in the form folder/name, which is the form
     * TextureAdapter receives. If listing throws, the list stays empty.
     */
    private void loadTextureNames(String assetDirectory) {
        textureNames = new ArrayList<String>();
        textureNames.clear();
        try
        {
            String[] names = getResources().getAssets().list(assetDirectory);
            if (names != null)
            {
                for (int j = 0;
                     j < names.length;
                     j++)
                {
                    textureNames.add(assetDirectory + "/" + names[j]);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates a full-size, centred sticker from overlayBitmap and adds it last to the container,
     * so it draws above the earlier children. It is then recorded in overlays and made the only
     * overlay in edit mode. The params passed to addView are the ones that take effect.
     */
    final void addOverlay() {
        StickerView stickerView = new StickerView(this);
        stickerView.setBitmap(overlayBitmap);
        stickerView.setOperationListener(new StickerActionListener(this, stickerView));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1, Gravity.CENTER);
        stickerView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1, Gravity.CENTER));
        editorContainer.addView(stickerView, params);
        overlays.add(stickerView);
        selectOverlay(stickerView);
    }

    /**
     * Both picker methods open the dialog at selectedColor. They differ only in which listener
     * receives the chosen color.
     */
    final void openShadowColorPicker() {
        new ColorPickerDialog(this, selectedColor, true, new BackgroundColorPickerListener(this)).show();
    }

    final void openTextColorPicker() {
        new ColorPickerDialog(this, selectedColor, true, new TextColorPickerListener(this)).show();
    }

    /**
     * Copies the input into enteredText and the preview text, then empties the input. Clearing
     * first would copy an empty string. textInput and overlayText come from showEditDialog.
     */
    final void applyEnteredText() {
        enteredText = textInput.getText().toString();
        overlayText.setText(textInput.getText().toString());
        textInput.getText().clear();
    }

    /**
     * Builds a new list on each call, so the typefaces are loaded again every time the dialog
     * opens. FontAdapter receives them in exactly this order.
     */
    private void loadFontTypefaces() {
        this.fontTypefaces = new ArrayList<Typeface>();
        this.fontTypefaces.add(FontProvider.font1(getApplicationContext()));
        this.fontTypefaces.add(FontProvider.font2(getApplicationContext()));
        this.fontTypefaces.add(FontProvider.font12(getApplicationContext()));
        this.fontTypefaces.add(FontProvider.font14(getApplicationContext()));
        this.fontTypefaces.add(FontProvider.font15(getApplicationContext()));
        this.fontTypefaces.add(FontProvider.font16(getApplicationContext()));
        this.fontTypefaces.add(FontProvider.font17(getApplicationContext()));
        this.fontTypefaces.add(FontProvider.font18(getApplicationContext()));
        this.fontTypefaces.add(FontProvider.font19(getApplicationContext()));
        this.fontTypefaces.add(FontProvider.font20(getApplicationContext()));
        this.fontTypefaces.add(FontProvider.font3(getApplicationContext()));
        this.fontTypefaces.add(FontProvider.font4(getApplicationContext()));
        this.fontTypefaces.add(FontProvider.font5(getApplicationContext()));
        this.fontTypefaces.add(FontProvider.font6(getApplicationContext()));
        this.fontTypefaces.add(FontProvider.font7(getApplicationContext()));
        this.fontTypefaces.add(FontProvider.font8(getApplicationContext()));
        this.fontTypefaces.add(FontProvider.font9(getApplicationContext()));
        this.fontTypefaces.add(FontProvider.font10(getApplicationContext()));
        this.fontTypefaces.add(FontProvider.font11(getApplicationContext()));
        this.fontTypefaces.add(FontProvider.font13(getApplicationContext()));
    }

    /**
     * Builds a fresh dialog on each call and rebinds every dialog field to that dialog's views, so
     * the fields point at the most recent dialog. It then wires listeners, sets slider ranges and
     * start values, fills the texture and font lists, and finally shows the dialog.
     */
    @SuppressLint("WrongConstant")
    private void showEditDialog() {
        editDialog = new Dialog(this, 2131689687);
        // A fully transparent background (ARGB 0) lets only the inflated layout show.
        this.editDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.editDialog.setCanceledOnTouchOutside(false);

        View dialogView = LayoutInflater.from(this).inflate(2131492970, null);
        this.editDialog.setContentView(dialogView);
        this.editDialog.getWindow().setGravity(16);
        this.textInput = this.editDialog.findViewById(R.id.input_text);
        this.colorPanel = this.editDialog.findViewById(R.id.pick_text_color);
        this.cancelTextView = this.editDialog.findViewById(R.id.btn_cancel_text_dialog);
        this.overlayText = this.editDialog.findViewById(R.id.overlay_text);
        this.deleteIcon = this.editDialog.findViewById(R.id.button_delete);
        this.alignLeftIcon = this.editDialog.findViewById(R.id.alignment_left_icon);
        this.alignCenterIcon = this.editDialog.findViewById(R.id.alignment_center_icon);
        this.fontIcon = this.editDialog.findViewById(R.id.alignment_right_icon);
        this.colorIcon = this.editDialog.findViewById(R.id.font_color_icon);
        this.alignmentGroup = this.editDialog.findViewById(R.id.alignment_icons);
        this.scrollContainer = this.editDialog.findViewById(R.id.scrollContainer);
        this.bottomPanel = this.editDialog.findViewById(R.id.bottom);
        this.confirmButton = this.editDialog.findViewById(R.id.confirm_icon);
        deleteIcon.setVisibility(View.VISIBLE);
        cancelTextView.setOnClickListener(new DismissDialogClickListener(this));
        deleteIcon.setOnClickListener(new TextConfirmClickListener(this));

        alignLeftIcon.setOnClickListener(new AddTextClickListener(this));

        alignCenterIcon.setOnClickListener(new ApplyTextClickListener(this));
        fontIcon.setOnClickListener(new ShowTextEditorClickListener(this));

        textureIcon = editDialog.findViewById(R.id.crop_icon);
        shadowSeekBar = editDialog.findViewById(R.id.shadowSeekBar);
        shadowBlurSeekBar = editDialog.findViewById(R.id.shadowBlurSeekBar);
        textureList = editDialog.findViewById(R.id.backgroundList);
        // The bar ranges are 0 to 10, and their start values match shadowOffset 5 and shadowRadius
        // 2. The text therefore shows the same shadow the bars indicate before the user touches
        // them.
        shadowSeekBar.setMax(10);
        shadowSeekBar.setProgress(5);
        shadowBlurSeekBar.setMax(10);
        shadowBlurSeekBar.setProgress(2);
        overlayText.setShadowLayer(shadowRadius, shadowOffset, shadowOffset, shadowColor);
        shadowSeekBar.setOnSeekBarChangeListener(new ShadowOffsetListener(this));

        shadowBlurSeekBar.setOnSeekBarChangeListener(new ShadowBlurListener(this));

        textureIcon.setOnClickListener(new ShaderClickListener(this));
        // The asset folder name is used exactly as written, and the resulting paths all begin with
        // it.
        loadTextureNames("textture");
        textureAdapter = new TextureAdapter(textureNames, this);
        textureList.setAdapter(textureAdapter);
        textureList.setVisibility(View.VISIBLE);
        textureList.setOnItemClickListener(new BackgroundItemClickListener(this));
        loadFontTypefaces();
        fontList = editDialog.findViewById(R.id.fontList);

        fontAdapter = new FontAdapter(this, fontTypefaces, "Font");
        fontList.setAdapter(fontAdapter);
        fontList.setOnItemClickListener(new FontItemClickListener(this));
        // Records the text the layout starts with, before any input is applied to it.
        defaultText = overlayText.getText().toString();
        this.opacitySeekBar = this.editDialog.findViewById(R.id.opacitySeekBar);
        // The range is 0 to 100 with a start value of 70. Its changes go to TextSizeListener.
        opacitySeekBar.setMax(100);
        opacitySeekBar.setProgress(70);
        this.opacitySeekBar.setOnSeekBarChangeListener(new TextSizeListener(this));
        this.colorIcon.setOnClickListener(new ShadowColorClickListener(this));
        this.confirmButton.setOnClickListener(new ApplyStyleClickListener(this));
        // The dialog is shown only after all of its views and listeners are bound.
        this.editDialog.show();
    }



    /**
     * Draws the scroll view's first child at that child's size. It writes the image as report.jpg
     * under a Folder directory on external storage, then inserts it into MediaStore. This method
     * does not create the directory, so if the folder is missing the FileOutputStream constructor
     * throws and both writes are skipped. Exceptions are printed, and the bitmap is returned
     * either way.
     */
    private Bitmap captureAndSaveReport() {


        // Create a bitmap of the view
        final int scrollViewHeight = scrollContainer.getChildAt(0).getHeight();
        final int scrollViewWidth = scrollContainer.getChildAt(0).getWidth();

        // Height comes before width here, matching drawViewToBitmap's parameter order.
        Bitmap bitmap = drawViewToBitmap(scrollContainer, scrollViewHeight, scrollViewWidth);

        FileOutputStream fos = null;
        File sddir = new File(Environment.getExternalStorageDirectory() + "/" + "Folder" + "/");


        // Save the bitmap to a file
        File sdCardDirectory = new File(sddir, "report.jpg");

        try
        {
            fos = new FileOutputStream(sdCardDirectory);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            // insertImage compresses and stores a separate copy through the content resolver,
            // independent of report.jpg.
            MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "Screen", "screen");

        }
        catch (FileNotFoundException e)
        {
            e.printStackTrace();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return bitmap;
    }


    /**
     * Scans every pixel to find the bounding box of pixels with nonzero alpha and returns that
     * region as a new bitmap. For example, on a 10×10 bitmap whose only visible pixels are (2,3)
     * and (5,7), firstX=2, lastX=5, firstY=3 and lastY=7, which gives a 4×5 crop at (2,3). The
     * scan calls getPixel once per pixel.
     */
    Bitmap cropToContent(Bitmap src) {

        // The start values lie outside the pixel range, so the first visible pixel replaces all
        // four. If no pixel is found, lastX stays at -1, below firstX, and the method returns
        // null.
        int firstX = src.getWidth();
        int firstY = src.getHeight();
        int lastX = -1;
        int lastY = -1;

        for (int i = 0; i < src.getHeight(); i++) {
            for (int j = 0; j < src.getWidth(); j++) {

                //Check pixel transparency. For non transparent images change this condition
                int alpha = ((src.getPixel(j, i)) >> 24) & 0xff;

                if (alpha > 0) {

                    if (j < firstX)
                        firstX = j;

                    if (j > lastX)
                        lastX = j;

                    if (i < firstY)
                        firstY = i;

                    if (i > lastY)
                        lastY = i;
                }
            }
        }

        return lastX < firstX || lastY < firstY ? null : Bitmap.createBitmap(src, firstX, firstY, lastX - firstX + 1, lastY - firstY + 1);

    }

    /**
     * Fills the bitmap with the view's background drawable, or with white if it has none, then
     * draws the view over it. Both width and height must be positive, or createBitmap throws.
     */
    public Bitmap drawViewToBitmap(View view, int height, int width) {
        // Create a bitmap to hold the view's content
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);


        // Create a canvas to draw the view onto the bitmap
        Canvas canvas = new Canvas(bitmap);

        //Get the background drawable if it exists
        Drawable backgroundDrawable = view.getBackground();
        if (backgroundDrawable != null) {
            backgroundDrawable.draw(canvas);
        }
        else
        {
            canvas.drawColor(Color.WHITE);
        }

        // Draw the view's content onto the canvas
        view.draw(canvas);

        return bitmap;
    }


    /**
     * Resets all three tab icons to one tint color resource, then tints the given tab with a
     * second one, so only that tab appears selected.
     */
    public void highlightTab(ImageView tab) {
        framesTabIcon.setColorFilter(getResources().getColor(2131034269));
        stickersTabIcon.setColorFilter(getResources().getColor(2131034269));
        textTabIcon.setColorFilter(getResources().getColor(2131034269));

        tab.setColorFilter(getResources().getColor(2131034159));
    }

    /**
     * Returns null when the asset cannot be opened or decoded, since decodeStream receives a null
     * stream after a failed open. The stream is closed after decoding.
     */
    public Bitmap loadAssetBitmap(String assetPath) {
        AssetManager assetManager = getAssets();
        InputStream assetStream = null;
        try {
            assetStream = assetManager.open(assetPath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        Bitmap bitmap = BitmapFactory.decodeStream(assetStream);
        try {
            if (assetStream != null) assetStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Handles the back button, the save button and the three tabs. Any other id reaches default
     * and does nothing.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_back:
                onBackPressed();
                break;
            case R.id.button_save:
                // Takes the selected sticker out of edit mode before the capture, so it is drawn
                // in its normal state.
                if (selectedOverlay != null) selectedOverlay.setInEdit(false);

                Bitmap capturebitmap = drawLayoutToBitmap(editorContainer);
                // The save runs synchronously first, so savedImagePath is already set when
                // ShareActivity starts; a failed save opens nothing.
                if (saveBitmapToGallery(this, capturebitmap))
                    startActivity(new Intent(FrameEditor.this, ShareActivity.class));
                break;
            case R.id.frames_tab:
                highlightTab(framesTabIcon);
                framesList.setVisibility(View.VISIBLE);
                stickersList.setVisibility(View.GONE);
                break;
            case R.id.stickers_tab:
                highlightTab(stickersTabIcon);
                stickersList.setVisibility(View.VISIBLE);
                framesList.setVisibility(View.GONE);
                break;
            case R.id.text_tab:
                highlightTab(textTabIcon);
                stickersList.setVisibility(View.GONE);
                framesList.setVisibility(View.GONE);
                // The text tab hides both lists and builds a new text dialog each time it is
                // tapped.
                showEditDialog();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492894);

        framesTabIcon = findViewById(R.id.frames_tab);
        stickersTabIcon = findViewById(R.id.stickers_tab);
        textTabIcon = findViewById(R.id.text_tab);

        framesList = findViewById(R.id.frameList);
        stickersList = findViewById(R.id.stickerList);
        editorContainer = findViewById(R.id.container);

        framePreview = findViewById(R.id.preview);
        sourcePhoto = findViewById(R.id.main_photo);

        // The container becomes a centred square as wide as the screen. A 1080-pixel-wide screen,
        // for example, gives a 1080×1080 container and therefore a 1080×1080 saved image.
        int width = getResources().getDisplayMetrics().widthPixels;
        editorContainer.setLayoutParams(new FrameLayout.LayoutParams(width, width, Gravity.CENTER));

        // The static SecondSplashActivity.photoBitmap must be set before this activity starts,
        // because it is read here directly.
        sourcePhoto.setImageBitmap(SecondSplashActivity.photoBitmap);
        sourcePhoto.setOnTouchListener(new MultiTouchListener());


        // The first frame in the asset folder is shown at start. An empty frames folder would make
        // get(0) throw IndexOutOfBoundsException.
        frameNames = listAssetNames("frames");
        Glide.with(this)
                .load("file:///android_asset/frames/" + frameNames.get(0))
                .into(framePreview);

        final FrameAdapter frameAdapter = new FrameAdapter(this, frameNames);
        framesList.setAdapter(frameAdapter);
        // The frame click listener receives the adapter as well as this activity.
        framesList.setOnItemClickListener(new FrameItemClickListener(this, frameAdapter));


        stickerNames = listAssetNames("stickers");
        final StickerAdapter stickerAdapter = new StickerAdapter(this, stickerNames);
        stickersList.setAdapter(stickerAdapter);
        stickersList.setOnItemClickListener(new StickerItemClickListener(this));


        // The starting state matches the frames tab: its list is visible and the sticker list is
        // hidden.
        framesList.setVisibility(View.VISIBLE);
        stickersList.setVisibility(View.GONE);

    }
}
