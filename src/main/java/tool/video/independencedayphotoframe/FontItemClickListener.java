/*
 * Sets the typeface of the editor's overlay text when a font list item is clicked. List positions
 * 0 through 19 map one-to-one onto FontManager.getFont0 through getFont19, each called with the
 * editor. Only the position decides the font; the parent, view and id arguments are not read.
 */
package tool.video.independencedayphotoframe;

import android.view.View;
import android.widget.AdapterView;

import fonts.FontManager;

class FontItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * The editor whose overlayText receives the chosen typeface, fixed at construction.
     */
    final FrameEditor editor;

    FontItemClickListener(FrameEditor editor) {
        this.editor = editor;
    }

    /**
     * A position above 19 matches no branch and leaves the current typeface unchanged, so a
     * twenty-first font in the list also needs its own branch here.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // FontManager is called again on every click; nothing is cached in this listener.
        if (position == 0) {
            this.editor.overlayText.setTypeface(FontManager.getFont0(this.editor));
        } else if (position == 1) {
            this.editor.overlayText.setTypeface(FontManager.getFont1(this.editor));
        } else if (position == 2) {
            this.editor.overlayText.setTypeface(FontManager.getFont2(this.editor));
        } else if (position == 3) {
            this.editor.overlayText.setTypeface(FontManager.getFont3(this.editor));
        } else if (position == 4) {
            this.editor.overlayText.setTypeface(FontManager.getFont4(this.editor));
        } else if (position == 5) {
            this.editor.overlayText.setTypeface(FontManager.getFont5(this.editor));
        } else if (position == 6) {
            this.editor.overlayText.setTypeface(FontManager.getFont6(this.editor));
        } else if (position == 7) {
            this.editor.overlayText.setTypeface(FontManager.getFont7(this.editor));
        } else if (position == 8) {
            this.editor.overlayText.setTypeface(FontManager.getFont8(this.editor));
        } else if (position == 9) {
            this.editor.overlayText.setTypeface(FontManager.getFont9(this.editor));
        } else if (position == 10) {
            this.editor.overlayText.setTypeface(FontManager.getFont10(this.editor));
        } else if (position == 11) {
            this.editor.overlayText.setTypeface(FontManager.getFont11(this.editor));
        } else if (position == 12) {
            this.editor.overlayText.setTypeface(FontManager.getFont12(this.editor));
        } else if (position == 13) {
            this.editor.overlayText.setTypeface(FontManager.getFont13(this.editor));
        } else if (position == 14) {
            this.editor.overlayText.setTypeface(FontManager.getFont14(this.editor));
        } else if (position == 15) {
            this.editor.overlayText.setTypeface(FontManager.getFont15(this.editor));
        } else if (position == 16) {
            this.editor.overlayText.setTypeface(FontManager.getFont16(this.editor));
        } else if (position == 17) {
            this.editor.overlayText.setTypeface(FontManager.getFont17(this.editor));
        } else if (position == 18) {
            this.editor.overlayText.setTypeface(FontManager.getFont18(this.editor));
        } else if (position == 19) {
            this.editor.overlayText.setTypeface(FontManager.getFont19(this.editor));
        }
    }
}
