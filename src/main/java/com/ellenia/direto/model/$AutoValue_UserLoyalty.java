/*
 * Converts UserLoyalty to and from a JSON object through a Gson TypeAdapter, and forwards
 * constructor arguments unchanged to $$AutoValue_UserLoyalty. The delegates are built once from
 * Gson: four String adapters, one Boolean adapter and two Double adapters. write always emits all
 * seven keys in a fixed order, so null values are left to the writer's null handling. read accepts
 * keys in any order, drops JSON nulls and unknown keys, and builds AutoValue_UserLoyalty.
 */
package com.ellenia.direto.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_UserLoyalty extends $$AutoValue_UserLoyalty {

    $AutoValue_UserLoyalty(String benefit_type, String benefit_value, String description,
                           Boolean is_reward_available, String reward_type, Double user_acumulated,
                           Double value_for_reward) {
        super(benefit_type, benefit_value, description, is_reward_available, reward_type,
                user_acumulated, value_for_reward);
    }

    /**
     * Raw TypeAdapter: write casts its argument to UserLoyalty, and read's Object result must be
     * cast by callers.
     */
    public static final class GsonTypeAdapter extends TypeAdapter {
        private final TypeAdapter<String> benefitTypeAdapter;
        private final TypeAdapter<String> benefitValueAdapter;
        private final TypeAdapter<String> descriptionAdapter;
        private final TypeAdapter<Boolean> isRewardAvailableAdapter;
        private final TypeAdapter<String> rewardTypeAdapter;
        private final TypeAdapter<Double> userAcumulatedAdapter;
        private final TypeAdapter<Double> valueForRewardAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.benefitTypeAdapter = gson.getAdapter(String.class);
            this.benefitValueAdapter = gson.getAdapter(String.class);
            this.descriptionAdapter = gson.getAdapter(String.class);
            this.isRewardAvailableAdapter = gson.getAdapter(Boolean.class);
            this.rewardTypeAdapter = gson.getAdapter(String.class);
            this.userAcumulatedAdapter = gson.getAdapter(Double.class);
            this.valueForRewardAdapter = gson.getAdapter(Double.class);
        }

        @Override
        public final void write(JsonWriter writer, Object o) throws IOException {
            // o must be a non-null UserLoyalty, since the cast and the getter calls rely on that.
            UserLoyalty object = (UserLoyalty) o;
            writer.beginObject();
            writer.name("benefit_type");
            this.benefitTypeAdapter.write(writer, object.getBenefitType());
            writer.name("benefit_value");
            this.benefitValueAdapter.write(writer, object.getBenefitValue());
            writer.name("description");
            this.descriptionAdapter.write(writer, object.getDescription());
            writer.name("is_reward_available");
            this.isRewardAvailableAdapter.write(writer, object.isRewardAvailable());
            writer.name("reward_type");
            this.rewardTypeAdapter.write(writer, object.getRewardType());
            // The key is spelled "user_acumulated" while the getter is getUserAccumulated. The
            // read side expects the same key spelling, so both sides must change together to keep
            // round trips working.
            writer.name("user_acumulated");
            this.userAcumulatedAdapter.write(writer, object.getUserAccumulated());
            writer.name("value_for_reward");
            this.valueForRewardAdapter.write(writer, object.getValueForReward());
            writer.endObject();
        }

        @Override
        public final Object read(JsonReader reader) throws IOException {
            // Fails unless an object starts here. Missing keys leave their locals null, and
            // repeated keys keep the last non-null value read.
            reader.beginObject();
            String benefitType = null;
            String benefitValue = null;
            String description = null;
            Boolean isRewardAvailable = null;
            String rewardType = null;
            Double userAcumulated = null;
            Double valueForReward = null;
            while (reader.hasNext()) {
                String _name = reader.nextName();
                // Explicit nulls are consumed without calling a delegate, so the local keeps its
                // previous value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    continue;
                }
                switch (_name) {
                    case "benefit_type": {
                        benefitType = this.benefitTypeAdapter.read(reader);
                        continue;
                    }
                    case "benefit_value": {
                        benefitValue = this.benefitValueAdapter.read(reader);
                        continue;
                    }
                    case "description": {
                        description = this.descriptionAdapter.read(reader);
                        continue;
                    }
                    case "is_reward_available": {
                        isRewardAvailable = this.isRewardAvailableAdapter.read(reader);
                        continue;
                    }
                    case "reward_type": {
                        rewardType = this.rewardTypeAdapter.read(reader);
                        continue;
                    }
                    case "user_acumulated": {
                        userAcumulated = this.userAcumulatedAdapter.read(reader);
                        continue;
                    }
                    case "value_for_reward": {
                        valueForReward = this.valueForRewardAdapter.read(reader);
                        continue;
                    }
                    // Unknown keys are skipped with their whole value, so new server fields are
                    // ignored.
                    default: {
                        reader.skipValue();
                    }
                }
            }
            // The closing brace is consumed before construction, and arguments are passed in the
            // constructor's declared order.
            reader.endObject();
            return new AutoValue_UserLoyalty(benefitType, benefitValue, description, isRewardAvailable,
                    rewardType, userAcumulated, valueForReward);
        }
    }

}
