package com.google.zxing.client.androidb.util;

import android.content.Context;
import android.media.SoundPool;
import android.util.SparseIntArray;

import com.google.zxing.client.androidb.R;

public class LibSoundUtil {

    private static SoundPool mSoundPool;
    private static SparseIntArray musicId;

    /**
     * The fields are static, so each new instance releases and replaces the pool and map shared
     * by all instances. Key 1 maps to the upload-success sound, key 2 to the error sound.
     */
    public LibSoundUtil(Context context) {
        if (mSoundPool != null) {
            mSoundPool.release();
        }
        mSoundPool = new SoundPool(12, 0, 5);//第一个参数为同时播放数据流的最大个数，第二数据流类型，第三为声音质量
        musicId = new SparseIntArray();
        musicId.put(1, mSoundPool.load(context, R.raw.upload_success, 1));
        musicId.put(2, mSoundPool.load(context, R.raw.error, 1));
    }

    /**
     * Keys other than 1 or 2 look up as 0.
     */
    public void playSound(int sound) {// 播放音乐
        //第一个参数为资源ID
        //第二个为左声道音量
        //第三个为右声道音量
        //第四个为流的优先级，0为最低
        //第五个为是否循环播放 0不循环，-1循环
        //第六个为回放速度，该值在0.5—2.0之间，1为正常速度
        mSoundPool.play(musicId.get(sound), 1, 1, 0, 0, 1);
    }

    public void pause(int sound) {// 暂停
        mSoundPool.pause(sound);
    }

    public void resume(int sound) {// 恢复
        mSoundPool.resume(sound);
    }

    public void stop(int sound) {// 停止播放
        mSoundPool.stop(sound);
    }

    public void unload(int sound) {//释放指定的声音
        mSoundPool.unload(sound);
    }

    public void release() {//回收SoundPool对象
        mSoundPool.release();
    }
}
