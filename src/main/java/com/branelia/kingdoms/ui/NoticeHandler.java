/*
 * Entry in the notice list: execute performs its action, and bindView fills a row.
 */
package com.branelia.kingdoms.ui;

import android.view.View;

interface NoticeHandler {
    void execute();
    
    void bindView(View view);
}
