// Stand-in for the outside video editing library's picture overlay (package VideoHandle).
package VideoHandle;

/**
 * A picture drawn over the video at x, y (video pixels), scaled to w x h (0 keeps the picture's
 * own size), turned by rotate degrees. isAnimation is kept; the picture is drawn as a still.
 */
public class EpDraw {

    public String picPath;
    public int x;
    public int y;
    public float w;
    public float h;
    public boolean isAnimation;
    public int rotate;

    public EpDraw(String picPath, int x, int y, float w, float h, boolean isAnimation) {
        this.picPath = picPath;
        this.x = x;
        this.y = y;
        this.w = w;
        this.h = h;
        this.isAnimation = isAnimation;
    }

    public void setRotate(int rotate) {
        this.rotate = rotate;
    }
}
