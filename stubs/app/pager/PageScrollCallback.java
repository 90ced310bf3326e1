// Stand-in for a renamed library internal: told of a pager's scroll progress (offset first).
package app.pager;

public interface PageScrollCallback {
    void onPageScrolled(float positionOffset, int position);
}
