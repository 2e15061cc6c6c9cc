/*
 * JPA entity storing one greeting phrase; callers set only the phrase.
 */
package examples.greeting.entity;

import java.util.UUID;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

@Entity
public class GreetingEntity {
    /**
     * There is no setter, because the provider generates the UUID on persist, so getId returns
     * null before then.
     */
    @Id
    @GeneratedValue
    @Column(length = 16)
    private UUID id;

    private String phrase;

    public UUID getId() {
        return id;
    }

    public String getPhrase() {
        return phrase;
    }

    public void setPhrase(String phrase) {
        this.phrase = phrase;
    }
}
