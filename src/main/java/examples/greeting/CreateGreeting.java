/*
 * Saves a new greeting entity through the injected EntityManager, inside a transaction set by the
 * class-level @Transactional annotation.
 */
package examples.greeting;

import examples.greeting.entity.GreetingEntity;

import javax.inject.Inject;
import javax.persistence.EntityManager;
import javax.transaction.Transactional;

import org.jvnet.hk2.annotations.Service;

@Transactional
@Service
public class CreateGreeting {
    private final EntityManager entityManager;

    @Inject
    CreateGreeting(EntityManager entityManager) {
        this.entityManager = entityManager;
    }

    public void createGreeting(GreetingEntity entity) {
        // The entity becomes managed here, but its insert may be held back until the transaction
        // flushes or commits.
        entityManager.persist(entity);
    }
}
