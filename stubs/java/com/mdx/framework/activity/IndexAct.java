// Stand-in for the app framework's IndexAct: hosts the home screen's fragment, no title bar.
package com.mdx.framework.activity;

public class IndexAct extends NoTitleAct {
}
