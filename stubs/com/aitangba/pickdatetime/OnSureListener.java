// Stand-in for the pickdatetime library's OnSureListener: takes the Date a DatePickDialog hands back.
package com.aitangba.pickdatetime;

import java.util.Date;

public interface OnSureListener {
    void onSure(Date date);
}
