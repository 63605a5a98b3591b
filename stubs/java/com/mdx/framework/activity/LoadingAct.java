// Stand-in for the app framework's LoadingAct: hosts the splash and guide fragments, no title bar.
package com.mdx.framework.activity;

public class LoadingAct extends NoTitleAct {
}
