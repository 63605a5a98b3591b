// Stand-in for the app framework's TitleAct: hosts a fragment under a title bar.
package com.mdx.framework.activity;

public class TitleAct extends MActivityActionbar {
}
