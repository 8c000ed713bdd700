// Stand-in for the GreedyGame SDK's server-to-server banner sizes (width and height in dp).
package webad;

public enum BannerSize {
    TYPE_1(320, 50),
    TYPE_2(300, 250),
    TYPE_3(320, 100),
    TYPE_4(468, 60),
    TYPE_5(728, 90),
    UNSUPPORTED(0, 0);

    private final float width;
    private final float height;

    BannerSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
