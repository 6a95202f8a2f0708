package com.belnolix.oneblekit.Sweat.API;

/**
 * The set-type command that an AppCmdOpResult answers, as OBKApiSweat reports it in sweatSetResult.
 */
public enum SweatApiCmdType {
    SweatApiCmdUnknow,
    SweatApiCmdPostReset,
    SweatApiCmdPostSnNO,
    SweatApiCmdTurnOff,
    SweatApiCmdDFUMode,
    SweatApiCmdFactoryMode,
    SweatApiCmdShipMode,
    SweatApiCmdPostParam,
    SweatApiCmdWritePair,
    SweatApiCmdStartMove,
    SweatApiCmdStopMove,
    SweatApiCmdDeleteRecord,
    SweatApiCmdPostReFactory,
}
