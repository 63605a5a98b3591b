// Stand-in for the app framework's MActivity: the base of the app's own activities.
package com.mdx.framework.activity;

public class MActivity extends BaseActivity {
}
