// Stand-in for SmoothBottomBar's item listener (AAR-only here, shrunk name): told the position of the tapped item.
package f7;

public interface d {
    void a(int position);
}
