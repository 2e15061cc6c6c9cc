/*
 * JUnit tests that drive the create, update and remove greeting services through an HK2 locator
 * populated from the classpath, checking each change by reading it back. Updating or removing an
 * unknown id must throw EntityNotFoundException.
 */
package examples.greeting;

import examples.greeting.entity.GreetingEntity;

import java.util.UUID;

import javax.persistence.EntityManager;
import javax.persistence.EntityNotFoundException;

import org.glassfish.hk2.api.ServiceLocator;
import org.glassfish.hk2.utilities.ServiceLocatorUtilities;
import org.junit.Assert;
import org.junit.Test;

public class GreetingTest {
    private final ServiceLocator locator = ServiceLocatorUtilities.createAndPopulateServiceLocator();

    private String readPhrase(UUID id) {
        // Clearing the shared persistence context forces a database read instead of returning the
        // cached instance.
        locator.getService(EntityManager.class).clear();
        // An empty result maps to null, which the removal assertion relies on.
        return locator.getService(GetGreeting.class).getGreeting(id).map(GreetingEntity::getPhrase).orElse(null);
    }

    @Test
    public void createGetUpdateRemove() {
        GreetingEntity created = new GreetingEntity();
        created.setPhrase("Hello");
        locator.getService(CreateGreeting.class).createGreeting(created);
        // The generated id is read only after the create call, since it is null beforehand.
        UUID id = created.getId();
        Assert.assertEquals("Hello", readPhrase(id));
        GreetingEntity changed = new GreetingEntity();
        changed.setPhrase("Hi");
        locator.getService(UpdateGreeting.class).updateGreeting(id, changed);
        Assert.assertEquals("Hi", readPhrase(id));
        locator.getService(RemoveGreeting.class).removeGreeting(id);
        Assert.assertNull(readPhrase(id));
    }

    @Test(expected = EntityNotFoundException.class)
    public void updateOfUnknownIdThrows() {
        locator.getService(UpdateGreeting.class).updateGreeting(UUID.randomUUID(), new GreetingEntity());
    }

    @Test(expected = EntityNotFoundException.class)
    public void removeOfUnknownIdThrows() {
        locator.getService(RemoveGreeting.class).removeGreeting(UUID.randomUUID());
    }
}
