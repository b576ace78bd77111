// Stand-in for the wheel picker library's WheelFormatter (library not served by any registry).
package com.github.gzuliyujiang.wheelview.contract;

public interface WheelFormatter {
    String formatItem(Object item);
}
