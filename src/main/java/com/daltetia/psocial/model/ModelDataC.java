/*
 * Pairs an SReply with an int position; both are set by the constructor and can be replaced
 * through setters. It implements Serializable, so mSReply must itself be serializable whenever an
 * instance is serialized.
 */
package com.daltetia.psocial.model;

import com.daltetia.zhyc.proto.SReply;

import java.io.Serializable;

public class ModelDataC implements Serializable {
    private static final long serialVersionUID = 1L;

    private SReply mSReply;

    public SReply getmSReply() {
        return mSReply;
    }

    public void setmSReply(SReply mSReply) {
        this.mSReply = mSReply;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    private int position;
     public  ModelDataC(SReply mSReply,int position){
         this.mSReply = mSReply;
         this.position = position;
     }
}
