package com.belnolix.oneblekit.Common.API;

import java.util.ArrayList;
import java.util.List;

/** The pending requests of one command, all answered by the same result. */
public class OBKApiGroupModel {
    public OBKApiResultType resultType;
    public int cmdEnum;
    public int resultEnum;
    public List<OBKApiModel> callArray = new ArrayList<>();
}
