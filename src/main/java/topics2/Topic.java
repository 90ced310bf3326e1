/*
 * Value type for a topic, identified by taxonomy version, model version and topic code. Two topics
 * are equal only when all three match, and the hash combines the same three fields.
 */
package topics2;

import app.util2.AppUtils;

import strings.BuilderUtils;

public final class Topic
{
    public final int topicCode;
    public final long taxonomyVersion;
    public final long modelVersion;

    /**
     * The constructor takes the topic code last, after both versions, unlike the field order
     * above.
     */
    public Topic(long taxonomyVersion, long modelVersion, int topicCode) {
        this.taxonomyVersion = taxonomyVersion;
        this.modelVersion = modelVersion;
        this.topicCode = topicCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof rejects null as well as other types, so no separate null check is needed.
        if (!(obj instanceof Topic)) {
            return false;
        }
        Topic topic = (Topic) obj;
        return this.taxonomyVersion == topic.taxonomyVersion && this.modelVersion == topic.modelVersion && this.topicCode == topic.topicCode;
    }

    @Override
    public final int hashCode() {
        long taxonomy = this.taxonomyVersion;
        // The taxonomy hash times 31 is passed with 31 and the model version to AppUtils.hashLong.
        // The topic code is then added, and since Integer.hashCode returns the int itself, the
        // code is added directly.
        int iHashLong = AppUtils.hashLong(Long.hashCode(taxonomy) * 31, 31, this.modelVersion);
        return iHashLong + Integer.hashCode(this.topicCode);
    }

    @Override
    public final String toString() {
        // Both versions are written into the builder first. The topic code, the closing text and
        // the "Topic { " prefix are then added through the helper calls.
        StringBuilder sbA = new StringBuilder("TaxonomyVersion=").append(this.taxonomyVersion).append(", ModelVersion=").append(this.modelVersion)
                .append(", TopicCode=");
        return AppUtils.concat2("Topic { ", BuilderUtils.appendAndBuild(this.topicCode, " }", sbA));
    }
}
