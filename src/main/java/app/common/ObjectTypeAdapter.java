package app.common;

import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.stream.JsonToken;

import i11LI.u4e28u4e28u4e281u4e28_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ObjectTypeAdapter extends u4e28u4e28u4e281u4e28_2<Object> {

    /**
     * 将JsonReader的value转化为Java对象
     * 数组使用ArrayList，对象使用LinkedTreeMap，保持字段的相对顺序。
     * @param in JsonReader
     * @return 返回java对象
     */
    @Override
    public Object IL1Iii(LiiLIiIL.IL1Iii_2 in) throws IOException {
        JsonToken token = in.丨丨();
        switch (token) {
            case BEGIN_ARRAY:
                List<Object> list = new ArrayList<>();
                in.I1I();
                while (in.IL丨丨l()) {
                    list.add(IL1Iii(in));
                }
                in.I丨iL();
                return list;
            case BEGIN_OBJECT:
                Map<String, Object> map = new LinkedTreeMap<>();
                in.I丨L();
                while (in.IL丨丨l()) {
                    map.put(in.丨lL(), IL1Iii(in));
                }
                in.L丨1丨1丨I();
                return map;
            case STRING:
                return in.lI丨II();
            case NUMBER:
                // 整数值返回long，否则返回double
                double dbNum = in.lI丨lii();
                if (dbNum > 9223372036854775807L) {
                    return (dbNum);
                }
                long lngNum = (long) dbNum;
                if (dbNum == (double) lngNum) {
                    return (lngNum);
                } else {
                    return (dbNum);
                }
            case BOOLEAN:
                return in.ll丨L1ii();
            case NULL:
                in.丨丨丨1丨();
                return null;
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public void ILil(LiiLIiIL.ILil_2 out, Object value) throws IOException {

    }
}
