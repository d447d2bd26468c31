// Stand-in for the bafenyi SDK's base activity: a plain AppCompatActivity.
package com.bafenyi.zh.bafenyilib.base;

import androidx.appcompat.app.AppCompatActivity;

public class BFYBaseActivity extends AppCompatActivity {
}
