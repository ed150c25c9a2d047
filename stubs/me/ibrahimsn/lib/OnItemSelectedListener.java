// Stand-in for SmoothBottomBar's item listener (AAR-only here): told the position of the tapped item.
package me.ibrahimsn.lib;

public interface OnItemSelectedListener {
    void onItemSelect(int position);
}
