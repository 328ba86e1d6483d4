package app.ui.storage;

import com.altavio.remocle.commons.db.model.Topic;

/**
 * Room DAO of the topic table; TopicDaoImpl is its implementation. An id of 0 inserts a new row,
 * any other id replaces that row.
 */
public interface TopicDao {
    long insert(Topic topic);
}
