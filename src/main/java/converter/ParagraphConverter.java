package converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvilia.net.response.Paragraph;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.List;

/**
 * Stores a chapter's paragraph list in one text column as JSON, and reads it back.
 */
public class ParagraphConverter implements PropertyConverter<List<Paragraph>, String> {
    private final Gson gson = new Gson();

    @Override
    public List<Paragraph> convertToEntityProperty(String databaseValue) {
        return gson.fromJson(databaseValue, new TypeToken<List<Paragraph>>() {
        }.getType());
    }

    @Override
    public String convertToDatabaseValue(List<Paragraph> entityProperty) {
        return gson.toJson(entityProperty);
    }
}
