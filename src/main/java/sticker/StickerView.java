// SKELETON: signatures only, to be written for real.
package sticker;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
public class StickerView extends View {
    public interface StickerViewListener {
        void onRemove();
        void onBringToFront(StickerView stickerView);
        void onSelect(StickerView stickerView);
    }
    public StickerView(Context context) { super(context); }
    public void setBitmap(Bitmap bitmap) {}
    public void setInEdit(boolean inEdit) {}
    public void setOperationListener(StickerViewListener listener) {}
}
