/*
 * Holds a set of current readings as public int fields preset to sample values, with toString
 * printing each field on its own line for logging.
 */
package com.belnolix.oneblekit.Fit24.Para;

public class F24ActiveData {

    public int currHr = 70;                //当前心率
    public int currStep = 168;             //当前步数
    public int currShellTemp = 27;         //当前皮温
    public int currMaxVo2 = 96;            //最大摄氧量
    public int currCalorie = 632;          //卡路里
    public int currSpo2 = 97;              //血氧
    public int currHrv = 668;              //hrv
    public int currResp = 66;              //呼吸
    public int currStress = 66;            //精力
    public int currRestHr = 66;            //静息心率

    /**
     * Leaves every field at its preset value; callers overwrite the public fields directly.
     */
    public F24ActiveData(){

    }

    @Override
    public String toString() {
        // A newline comes before each of the ten fields, so the output spans eleven lines and the
        // closing brace ends the currRestHr line.
        return "F24ActiveData{" +
                "\ncurrHr=" + currHr +
                ",\ncurrStep=" + currStep +
                ",\ncurrShellTemp=" + currShellTemp +
                ",\ncurrMaxVo2=" + currMaxVo2 +
                ",\ncurrCalorie=" + currCalorie +
                ",\ncurrSpo2=" + currSpo2 +
                ",\ncurrHrv=" + currHrv +
                ",\ncurrResp=" + currResp +
                ",\ncurrStress=" + currStress +
                ",\ncurrRestHr=" + currRestHr +
                '}';
    }
}
